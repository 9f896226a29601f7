/*
 * Answers read from one card: ExerciseAnswer entries, each with its ItemAnswer list, each of those
 * with SubjectiveAnswer entries, plus the ids of choice items.
 */
package com.milera.iasnative.entity;

import java.util.ArrayList;
import java.util.List;

public class Exam {
    public List<ExerciseAnswer> exercises = new ArrayList<>();
    /**
     * Starts empty, like every list in these classes that has an initializer.
     */
    public List<Integer> choiceExamItemIDs = new ArrayList<>();

    public static class ExerciseAnswer {
        public int id;
        public int type;
        public String num;
        public int itemCount;
        public List<ItemAnswer> items = new ArrayList<>();

        public ExerciseAnswer(int id, int type, String num, int itemCount) {
            this.id = id;
            this.type = type;
            this.num = num;
            this.itemCount = itemCount;
        }
    }

    public static class ItemAnswer {
        public int exerciseItemID;
        public int type;
        public String num;
        public float score;
        public List<Integer> option = new ArrayList<>();
        public List<Integer> optionsIDs = new ArrayList<>();
        public int optionsnum;
        /**
         * Has no initializer, so it is null unless the five-argument constructor or a caller sets
         * it.
         */
        public List<Integer> numList;
        public List<SubjectiveAnswer> answers = new ArrayList<>();

        public ItemAnswer() {
        }

        /**
         * The option lists and answers start empty; numList is stored as passed, null included.
         */
        public ItemAnswer(int exerciseItemID, int type, String num, List<Integer> numList, float score) {
            this.exerciseItemID = exerciseItemID;
            this.type = type;
            this.num = num;
            this.numList = numList;
            this.score = score;
        }
    }

    public static class SubjectiveAnswer {
        public String answer;
        public int subjectiveID;
        public int total;
        public int order;
    }
}
