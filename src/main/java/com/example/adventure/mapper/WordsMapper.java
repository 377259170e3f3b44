/*
 * Reads one mnemonic-word row by id, and the highest stored id.
 */
package com.example.adventure.mapper;

import com.example.adventure.pojo.Words;

public interface WordsMapper {
    Words selectByPrimaryKey(Integer id);

    /**
     * 最大的助记词id,表为空时为null
     */
    Integer selectMax();
}
