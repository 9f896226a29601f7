/*
 * Gson data holder for the filter options: a list of press names and a list of grade entries,
 * where each grade holds classes and each class lists its subjects. Every field in the three
 * classes carries @Expose, so all of them are read and written even when Gson is set to skip
 * unexposed fields.
 */
package com.velvonia.yjxy.bookshell.entity.resp;

import com.google.gson.annotations.Expose;

import java.util.List;

public class AllFilltersBean {
    /**
     * Stays null when the JSON omits this key. Getters return the same list object, so a caller
     * that edits it changes the bean.
     */
    @Expose
    private List<AssociationsBean> associations;
    @Expose
    private List<String> presses;

    public List<AssociationsBean> getAssociations() {
        return associations;
    }

    public List<String> getPresses() {
        return presses;
    }

    public void setAssociations(List<AssociationsBean> associations) {
        this.associations = associations;
    }

    public void setPresses(List<String> presses) {
        this.presses = presses;
    }

    public static class AssociationsBean {
        @Expose
        private List<ClassesBean> classes;
        @Expose
        private String grade;

        public List<ClassesBean> getClasses() {
            return classes;
        }

        public String getGrade() {
            return grade;
        }

        public void setClasses(List<ClassesBean> classes) {
            this.classes = classes;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        /**
         * Keeps a class name both as text and as an int. Nothing here links the two, so setting
         * one leaves the other unchanged.
         */
        public static class ClassesBean {
            @Expose
            private String className;
            @Expose
            private List<String> subjects;
            /**
             * Each nested class has an implicit no-argument constructor, so Gson runs this
             * initializer and the value stays 0 when the key is absent.
             */
            @Expose
            private int className_Int = 0;

            public String getClassName() {
                return className;
            }

            public int getClassName_Int() {
                return className_Int;
            }

            public List<String> getSubjects() {
                return subjects;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public void setClassName_Int(int className_Int) {
                this.className_Int = className_Int;
            }

            public void setSubjects(List<String> subjects) {
                this.subjects = subjects;
            }
        }
    }
}
