package com.milera.iasnative.entity;

import java.util.ArrayList;
import java.util.List;

/** The score-digit images of one item, to be read by the number server. */
public class ItemNumber {
    public Exam.ItemAnswer itemAnswer;
    public String exerciseNum;
    public List<String> nameList = new ArrayList<>();
    public List<String> imgList = new ArrayList<>();

    public ItemNumber(Exam.ItemAnswer itemAnswer, String exerciseNum) {
        this.itemAnswer = itemAnswer;
        this.exerciseNum = exerciseNum;
    }
}
