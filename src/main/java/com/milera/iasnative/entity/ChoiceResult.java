/*
 * Decides which options of one question count as filled by comparing each option's measured area
 * with the nominal option area, optionWidth times optionHeight, which the constructor sets once.
 * The fields id, num and options are public and are not set here, so they must be assigned before
 * the result methods are used. Two multiple-choice and two single-choice methods return option
 * indices, and a fifth returns letters. Each index method collects candidates that pass a
 * per-index fraction of the nominal area, returns a lone candidate directly and filters several by
 * relative size. When none pass, it falls back to the largest option and then to options flagged
 * isReflect. When options is set, each result method prints its per-option areas and picks to
 * standard output.
 */
package com.milera.iasnative.entity;

import java.util.ArrayList;
import java.util.List;

public class ChoiceResult {
    /**
     * id is printed only by getMultipleResult; num prefixes the log lines of the other result
     * methods.
     */
    public int id;
    public String num;
    /**
     * Positions in options match the letters from num2ABCDE; a null array makes every result
     * method return an empty list or "-".
     */
    public Option[] options;

    /**
     * Nominal option size; half of optionWidth is also used to check whether the largest option's
     * rect spans the full expected width.
     */
    public int optionWidth;
    public int optionHeight;
    public int area;

    /**
     * area is the nominal option area that every threshold is a fraction of; for example, a 20 by
     * 10 option gives 200.
     */
    public ChoiceResult(int optionWidth, int optionHeight) {
        this.optionHeight = optionHeight;
        this.optionWidth = optionWidth;
        area = optionHeight * optionWidth;
    }

    /**
     * 最小面积阀值
     */
    private int getMinArea(int index) {
        // Indices 0 and 1 need 88% of the nominal area, and index 2 and above need 90%; with area
        // 200 that is 176 and 180, since the cast truncates.
        int v;
        if (index == 0) {
            v = (int) (area * 0.88);
        } else if (index == 1) {
            v = (int) (area * 0.88);
        } else if (index == 2) {
            v = (int) (area * 0.9);
        } else if (index == 3) {
            v = (int) (area * 0.9);
        } else {
            v = (int) (area * 0.9);
        }
        return v;
    }

    /**
     * 多选时候最小的填涂面积
     */
    private int getMultipleMinArea(int index) {
        // These thresholds are looser than getMinArea: 75% for indices 0 to 2 and 80% from index 3
        // on, so with area 200 options need 150 or 160.
        int v;
        if (index == 0) {
            v = (int) (area * 0.75);
        } else if (index == 1) {
            v = (int) (area * 0.75);
        } else if (index == 2) {
            v = (int) (area * 0.75);
        } else if (index == 3) {
            v = (int) (area * 0.8);
        } else {
            v = (int) (area * 0.8);
        }
        return v;
    }
    /**
     * 多选时获取选中的选项id
     */
    public List<Integer> getMultipleIndex() {
        // choiceList holds the indices that pass the threshold and outChoiceList holds the final
        // answer; the builder collects a log line such as "3.A=190 B=40 ...".
        List<Integer> choiceList = new ArrayList<>();
        List<Integer> outChoiceList = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        builder.append(num).append(".");
        if (options != null) {
            // The areas of the candidates summed, so an average can be taken.
            int candidateAreaSum = 0;
            int maxArea = 0;
            int maxIndex = 0;
            // maxIndex keeps the first option with the largest area; if no area is above zero, it
            // stays 0 and maxArea stays 0.
            for (int i = 0; i < options.length; i++) {
                int anArea = getMultipleMinArea(i);
                if (options[i].area >= anArea) {
                    choiceList.add(i);
                    candidateAreaSum += options[i].area;
                }
                builder.append(num2ABCDE(i)).append("=").append(options[i].area).append(" ");
                if (options[i].area > maxArea) {
                    maxArea = options[i].area;
                    maxIndex = i;
                }
            }
            builder.append("选了:");
            if (choiceList.size() == 1) {
                System.out.println(builder.append(num2ABCDE(choiceList.get(0))));
                return choiceList;
            } else if (choiceList.size() >= 1) {
                int averageArea = candidateAreaSum / choiceList.size();
                for (int i = 0; i < choiceList.size(); i++) {
                    if (this.options[choiceList.get(i)].area > this.area * 0.95
                            || this.options[choiceList.get(i)].area * 1.0f / averageArea > 0.75) {
                        builder.append(num2ABCDE(choiceList.get(i)));
                        outChoiceList.add(choiceList.get(i));
                    }
                }
                System.out.println(builder);
                return outChoiceList;
            } else if (choiceList.size() == 0) {
                double sc = (double) maxArea / options[maxIndex].rect.area();
                System.out.println("最大的填涂比例:" + sc);
                if (maxArea >= this.area * 0.6 && sc > 0.6) {
                    builder.append(num2ABCDE(maxIndex));
                    outChoiceList.add(maxIndex);
                } else if (maxArea >= this.area * 0.5) {
                    if (options[maxIndex].rect.x <= options[maxIndex].center.x - this.optionWidth / 2 + 1
                            && options[maxIndex].rect.x + options[maxIndex].rect.width >= options[maxIndex].center.x + this.optionWidth / 2 - 1) {
                        int othersMeanArea = 0;
                        for (int i = 0; i < options.length; i++) {
                            if (i != maxIndex) {
                                othersMeanArea += options[i].area;
                            }
                        }
                        othersMeanArea = othersMeanArea / (options.length - 1);
                        if (maxArea >= this.area * 0.6 && maxArea * 1.0f / othersMeanArea > 1.8) {
                            builder.append(num2ABCDE(maxIndex));
                            outChoiceList.add(maxIndex);
                        } else if (maxArea >= this.area * 0.5 && maxArea * 1.0f / othersMeanArea > 2) {
                            builder.append(num2ABCDE(maxIndex));
                            outChoiceList.add(maxIndex);
                        }
                    }
                }
            }
            // Only the zero-candidate path reaches here, because the other branches return early;
            // if the area tests chose nothing, every option flagged isReflect is taken, which may
            // yield several.
            if (outChoiceList.size() == 0) {
                for (int i = 0; i < options.length; i++) {
                    if (options[i].isReflect) {
                        builder.append(num2ABCDE(i));
                        outChoiceList.add(i);
                    }
                }
            }
            System.out.println(builder);
        }
        return outChoiceList;
    }

    /**
     * 多选时获取选中的选项id
     */
    public List<Integer> getMultipleIndexInFrame() {
        // Uses the same candidate pass as getMultipleIndex, but the follow-up tests look only at
        // areas, not at the option rects.
        List<Integer> choiceList = new ArrayList<>();
        List<Integer> outChoiceList = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        builder.append(num).append(".");
        if (options != null) {
            int maxArea = 0;
            int maxIndex = 0;
            for (int i = 0; i < options.length; i++) {
                int anArea = getMultipleMinArea(i);
                if (options[i].area >= anArea) {
                    choiceList.add(i);
                }
                builder.append(num2ABCDE(i)).append("=").append(options[i].area).append(" ");
                if (options[i].area > maxArea) {
                    maxArea = options[i].area;
                    maxIndex = i;
                }
            }
            builder.append("选了:");
            if (choiceList.size() == 1) {
                System.out.println(builder.append(num2ABCDE(choiceList.get(0))));
                return choiceList;
            } else if (choiceList.size() >= 1) {
                for (int i = 0; i < choiceList.size(); i++) {
                    if (this.options[choiceList.get(i)].area > this.area * 1.1
                            || this.options[choiceList.get(i)].area * 1.0f / maxArea > 0.75) {
                        builder.append(num2ABCDE(choiceList.get(i)));
                        outChoiceList.add(choiceList.get(i));
                    }
                }
                System.out.println(builder);
                return outChoiceList;
            } else if (choiceList.size() == 0) {
                if (maxArea >= this.area * 0.8) {
                    builder.append(num2ABCDE(maxIndex));
                    outChoiceList.add(maxIndex);
                } else if (maxArea >= this.area * 0.7) {
                    int othersMeanArea = 0;
                    for (int i = 0; i < options.length; i++) {
                        if (i != maxIndex) {
                            othersMeanArea += options[i].area;
                        }
                    }
                    othersMeanArea = othersMeanArea / (options.length - 1);
                    if (maxArea * 1.0f / othersMeanArea > 1.65) {
                        builder.append(num2ABCDE(maxIndex));
                        outChoiceList.add(maxIndex);
                    }
                }
            }
            // Here too the isReflect fallback is reached only after the zero-candidate path, and
            // it may return several options.
            if (outChoiceList.size() == 0) {
                for (int i = 0; i < options.length; i++) {
                    if (options[i].isReflect) {
                        builder.append(num2ABCDE(i));
                        outChoiceList.add(i);
                    }
                }
            }
            System.out.println(builder);
        }
        return outChoiceList;
    }

    /**
     * 多选时获取选中的选项文本
     */
    public String getMultipleResult() {
        // Uses the stricter getMinArea thresholds and reports letters in index order, for example
        // "AC"; its log lines use id rather than num.
        StringBuilder builder = new StringBuilder();
        if (options != null) {
            for (int i = 0; i < options.length; i++) {
                int anArea = getMinArea(i);
                if (options[i].area >= anArea) {
                    builder.append(num2ABCDE(i));
                }
                System.out.println(id + ". " + num2ABCDE(i) + " = " + options[i].area);
            }
        }
        // "-" marks that no option passed.
        return builder.length() == 0 ? "-" : builder.toString();
    }

    /**
     * 单选时获取选中的选项id
     */
    public List<Integer> getSingleChoiceResult() {
        // Candidates must pass getMinArea, the stricter 88% and 90% thresholds.
        List<Integer> choiceList = new ArrayList<>();
        List<Integer> outChoiceList = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        builder.append(num).append(".");
        if (options != null) {
            int maxArea = 0;
            int maxIndex = 0;
            for (int i = 0; i < options.length; i++) {
                int anArea = getMinArea(i);
                if (options[i].area >= anArea) {
                    choiceList.add(i);
                }
                builder.append(num2ABCDE(i)).append("=").append(options[i].area).append(" ");
                if (options[i].area > maxArea) {
                    maxArea = options[i].area;
                    maxIndex = i;
                }
            }
            builder.append("选了:");
            if (choiceList.size() == 1) {
                System.out.println(builder.append(num2ABCDE(choiceList.get(0))));
                return choiceList;
            } else if (choiceList.size() >= 1) {
                for (int i = 0; i < choiceList.size(); i++) {
                    if (this.options[choiceList.get(i)].area * 1.0f / maxArea > 0.85) {
                        builder.append(num2ABCDE(choiceList.get(i)));
                        outChoiceList.add(choiceList.get(i));
                    }
                }
                System.out.println(builder);
                return outChoiceList;
            } else if (choiceList.size() == 0) {
                double sc = (double) maxArea / options[maxIndex].rect.area();
                System.out.println("最大的填涂比例:" + sc);
                if (maxArea >= this.area * 0.6 && sc > 0.6) {
                    builder.append(num2ABCDE(maxIndex));
                    outChoiceList.add(maxIndex);
                } else if (maxArea >= this.area * 0.5) {
                    if (options[maxIndex].rect.x <= options[maxIndex].center.x - this.optionWidth / 2 + 1
                            && options[maxIndex].rect.x + options[maxIndex].rect.width >= options[maxIndex].center.x + this.optionWidth / 2 - 1) {
                        int othersMeanArea = 0;
                        for (int i = 0; i < options.length; i++) {
                            if (i != maxIndex) {
                                othersMeanArea += options[i].area;
                            }
                        }
                        othersMeanArea = othersMeanArea / (options.length - 1);
                        if (maxArea >= this.area * 0.6 && maxArea * 1.0f / othersMeanArea > 1.8) {
                            builder.append(num2ABCDE(maxIndex));
                            outChoiceList.add(maxIndex);
                        } else if (maxArea >= this.area * 0.5 && maxArea * 1.0f / othersMeanArea > 2) {
                            builder.append(num2ABCDE(maxIndex));
                            outChoiceList.add(maxIndex);
                        }
                    }
                }
                // Unlike the multiple-choice methods, the isReflect fallback counts only if
                // exactly one option is flagged; two or more flagged options clear the list.
                if (outChoiceList.size() == 0) {
                    for (int i = 0; i < options.length; i++) {
                        if (options[i].isReflect) {
                            builder.append(num2ABCDE(i));
                            outChoiceList.add(i);
                        }
                    }
                    if(outChoiceList.size() > 1){
                        outChoiceList.clear();
                    }
                }
            }
            System.out.println(builder);
        }
        return outChoiceList;
    }

    /**
     * 单选时获取选中的选项id
     */
    public List<Integer> getSingleChoiceResultInFrame() {
        List<Integer> choiceList = new ArrayList<>();
        List<Integer> outChoiceList = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        builder.append(num).append(".");
        if (options != null) {
            int maxArea = 0;
            int maxIndex = 0;
            // minValue tracks the smallest area, but 0 also means "not yet set", so after a zero
            // area the next option's area replaces it.
            int minValue = 0;
            for (int i = 0; i < options.length; i++) {
                int anArea = getMinArea(i);
                if (options[i].area >= anArea) {
                    choiceList.add(i);
                }
                builder.append(num2ABCDE(i)).append("=").append(options[i].area).append(" ");
                if (options[i].area > maxArea) {
                    maxArea = options[i].area;
                    maxIndex = i;
                }
                if (options[i].area < minValue || minValue == 0) {
                    minValue = options[i].area;
                }
            }
            System.out.println("min=" + minValue);
            builder.append("选了:");
            // A lone candidate must also exceed 110% of the smallest area. For example, area 200
            // with A=185 and the others 95 to 100 gives a minimum of 95 and a bar of 104.5, so A
            // is returned. A lone candidate that fails this falls into the next branch, where the
            // same test rejects it, giving an empty list.
            if (choiceList.size() == 1 && this.options[choiceList.get(0)].area > minValue * 1.1) {
                System.out.println(builder.append(num2ABCDE(choiceList.get(0))));
                return choiceList;
            } else if (choiceList.size() >= 1) {
                for (int i = 0; i < choiceList.size(); i++) {
                    if (this.options[choiceList.get(i)].area * 1.0f / maxArea > 0.85
                            && this.options[choiceList.get(i)].area > minValue * 1.1) {
                        builder.append(num2ABCDE(choiceList.get(i)));
                        outChoiceList.add(choiceList.get(i));
                    }
                }
                System.out.println(builder);
                return outChoiceList;
            } else if (choiceList.size() == 0) {
                if (maxArea >= this.area * 0.65) {
                    int othersMeanArea = 0;
                    for (int i = 0; i < options.length; i++) {
                        if (i != maxIndex) {
                            othersMeanArea += options[i].area;
                        }
                    }
                    othersMeanArea = othersMeanArea / (options.length - 1);
                    if (maxArea * 1.0f / othersMeanArea > 1.15) {
                        builder.append(num2ABCDE(maxIndex));
                        outChoiceList.add(maxIndex);
                    }
                }
                // As in getSingleChoiceResult, the isReflect fallback counts only when exactly one
                // option is flagged.
                if (outChoiceList.size() == 0) {
                    for (int i = 0; i < options.length; i++) {
                        if (options[i].isReflect) {
                            builder.append(num2ABCDE(i));
                            outChoiceList.add(i);
                        }
                    }
                    if(outChoiceList.size() > 1){
                        outChoiceList.clear();
                    }
                }
            }
            System.out.println(builder);
        }
        return outChoiceList;
    }

    /**
     * 把ID转换为ABCDE
     */
    private String num2ABCDE(int num) {
        // Indices 0 to 9 map to A to J; any other index yields "-".
        String r = "-";
        switch (num) {
            case 0:
                r = "A";
                break;
            case 1:
                r = "B";
                break;
            case 2:
                r = "C";
                break;
            case 3:
                r = "D";
                break;
            case 4:
                r = "E";
                break;
            case 5:
                r = "F";
                break;
            case 6:
                r = "G";
                break;
            case 7:
                r = "H";
                break;
            case 8:
                r = "I";
                break;
            case 9:
                r = "J";
                break;
        }
        return r;
    }
}
