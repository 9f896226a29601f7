/*
 * Outcome of reading exercises: status, message, answers (starting empty) and the reflection flag.
 */
package com.milera.iasnative.entity;

import java.util.ArrayList;
import java.util.List;

public class ExerciseResult {
    public int status;
    public String msg;
    public List<Exam.ExerciseAnswer> exerciseAnswers = new ArrayList<>();
    public boolean isReflect;
}
