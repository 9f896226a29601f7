package com.hw.hanvonpentech;

/** State of the answer-card recognizer shared by all its parts: 1 while a card is recognized. */
public class GlobalState {
    public static int status = 0;
}
