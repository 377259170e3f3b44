/*
 * Serializable row holding one set of mnemonic words, keyed by the Integer id that WordsMapper
 * reads.
 */
package com.example.adventure.pojo;

import java.io.Serializable;

public class Words implements Serializable {
    private Integer id;

    /**
     * 十二个助记词,以空格分隔
     */
    private String menWords;

    private static final long serialVersionUID = 1L;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getMenWords() {
        return menWords;
    }

    public void setMenWords(String menWords) {
        // Trimming removes only the outer spaces; the inner spaces that separate the words are
        // kept.
        this.menWords = menWords == null ? null : menWords.trim();
    }
}
