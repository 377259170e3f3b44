/*
 * Derives a member's mnemonic from its id. getWord picks a row number, and getPermutation reorders
 * that row's words into the k-th ordering. Orderings are counted by the words' original positions.
 */
package com.example.adventure.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringJoiner;

/* 由用户id确定助记词行和词的排列,不同的id得到不同的助记词 */
public class GetWordsUtil {

    /**
     * @return 助记词行id(1 ~ maxId)
     */
    public static Integer getWord(Integer id, Integer maxId) {
        // Example: id 7 with maxId 3 gives 7 % 3 + 1 = row 2.
        return id % maxId + 1;
    }

    /**
     * @param words 以空格分隔的n个词
     * @param k     第k个排列(从1开始)
     */
    public static String getPermutation(String words, int n, int k) {
        List<String> list = new ArrayList<>(Arrays.asList(words.split("\\s+")));
        int factorial = 1;
        // Leaves factorial at (n-1)!. For n = 12 that is 39916800, which fits in an int.
        for (int i = 2; i < n; i++) {
            factorial *= i;
        }
        // k becomes 0-based, so it must lie in 1..n! and n must equal the word count.
        k--;
        StringJoiner rs = new StringJoiner(" ");
        for (int i = n - 1; i > 0; i--) {
            // Picks the remaining word at index k / (i)!. Example: "a b c", k=4 becomes k=3 and
            // picks index 1 "b", then k=1 picks index 1 of [a, c], "c", then "a" remains, giving
            // "b c a".
            rs.add(list.remove(k / factorial));
            k %= factorial;
            factorial /= i;
        }
        rs.add(list.get(0));
        return rs.toString();
    }
}
