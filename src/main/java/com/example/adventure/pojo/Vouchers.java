/*
 * Serializable class with only a serialization version id and no data fields.
 */
package com.example.adventure.pojo;

import java.io.Serializable;

public class Vouchers implements Serializable {
    private static final long serialVersionUID = 1L;
}
