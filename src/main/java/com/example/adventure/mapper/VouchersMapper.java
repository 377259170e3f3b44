/*
 * Declares the MyBatis data-access calls for Vouchers rows, in the same shape as TransMapper.
 * Filtered operations take a VouchersExample, single-row ones take the Long id, and the int
 * results are affected-row counts.
 */
package com.example.adventure.mapper;

import com.example.adventure.pojo.Vouchers;
import com.example.adventure.pojo.VouchersExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface VouchersMapper {
    long countByExample(VouchersExample example);

    int deleteByExample(VouchersExample example);

    int deleteByPrimaryKey(Long id);

    int insert(Vouchers record);

    int insertSelective(Vouchers record);

    List<Vouchers> selectByExample(VouchersExample example);

    Vouchers selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") Vouchers record, @Param("example") VouchersExample example);

    int updateByExample(@Param("record") Vouchers record, @Param("example") VouchersExample example);

    int updateByPrimaryKeySelective(Vouchers record);

    int updateByPrimaryKey(Vouchers record);
}
