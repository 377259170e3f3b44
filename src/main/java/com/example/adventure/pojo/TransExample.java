/*
 * Declares no fields or methods, so it carries no query conditions.
 */
package com.example.adventure.pojo;

public class TransExample {
}
