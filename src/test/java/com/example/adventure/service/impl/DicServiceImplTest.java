/*
 * Unit-tests how DicServiceImpl numbers new entries, using Mockito mocks for the DAO and manager.
 * insert asks selectPre for the highest id under the parent and derives the new id from it: 100000
 * steps at the top level, steps of one for children.
 */
package com.example.adventure.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.when;

import com.example.adventure.dao.DicDao;
import com.example.adventure.manager.DicManager;
import com.example.adventure.pojo.Dic;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.junit.jupiter.MockitoExtension;

@ExtendWith(MockitoExtension.class)
class DicServiceImplTest {
    @Mock
    private DicDao dicDao;

    @Mock
    private DicManager dicManager;

    @InjectMocks
    private DicServiceImpl dicService;

    /**
     * Only the parent id matters to numbering, so nothing else is set.
     */
    private int insertUnder(Integer parentId) {
        Dic dic = new Dic();
        dic.setParentId(parentId);
        return dicService.insert(dic);
    }

    @Test
    void newNodesAreNumberedFromTheHighestSibling() {
        when(dicDao.selectPre(0)).thenReturn(null);
        // With no top-level entry yet, numbering starts at 1000000000.
        assertEquals(1000000000, insertUnder(0));
        when(dicDao.selectPre(0)).thenReturn(1000200000);
        // The next top-level id is the highest plus 100000.
        assertEquals(1000300000, insertUnder(0));
        when(dicDao.selectPre(1000300000)).thenReturn(null);
        // The first child of a node is the node's id plus one.
        assertEquals(1000300001, insertUnder(1000300000));
        when(dicDao.selectPre(1000300000)).thenReturn(1000300007);
        // Later children take the highest sibling plus one.
        assertEquals(1000300008, insertUnder(1000300000));
    }
}
