/*
 * Plain data for one item: ids, score, position, score box and areas; the lists start empty except
 * subjectivesInfo, which stays null until set.
 */
package com.milera.iasnative.entity;

import java.util.ArrayList;
import java.util.List;

import org.opencv.core.Rect;

public class Item {
    public int id;
    public int type;
    public String num;
    public float score;
    public Mark mark;
    public int row;
    public int col;
    public Rect rect;
    public List<Rect> rects = new ArrayList<>();
    public List<Integer> subjectives = new ArrayList<>();
    public List<SubjectItem> subjectivesInfo;
    public List<Integer> optionsIDs = new ArrayList<>();
    public int optionsnum;
}
