/*
 * Boots the Spring application with MyBatis mappers scanned from the mapper and dao packages and
 * Swagger enabled. Once the context is up, it seeds a cache named IdCache with the highest user id
 * and the highest mnemonic-word id, read through the two injected mappers.
 */
package com.example.adventure;

import com.example.adventure.dao.UserDao;
import com.example.adventure.mapper.WordsMapper;
import com.example.adventure.util.EhCacheUtil;

import javax.annotation.Resource;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

import springfox.documentation.swagger2.annotations.EnableSwagger2;

@SpringBootApplication
@MapperScan({"com.example.adventure.mapper", "com.example.adventure.dao"})
@EnableSwagger2
public class AdventureApplication implements CommandLineRunner {

    @Resource
    private UserDao userDao;

    @Resource
    private WordsMapper wordsMapper;

    public static void main(String[] args) {
        SpringApplication.run(AdventureApplication.class, args);
    }

    /**
     * 启动时把当前最大用户id和最大助记词id放入IdCache
     */
    @Override
    public void run(String... args) {
        Integer maxUser = userDao.selectMax();
        // An empty user table yields null from selectMax, which is stored as 0, so this entry
        // always holds a number. The words maximum on the next line is stored without that
        // default.
        EhCacheUtil.put("IdCache", "tt_adventure_user", maxUser == null ? 0 : maxUser);
        EhCacheUtil.put("IdCache", "tt_adventure_word", wordsMapper.selectMax());
    }
}
