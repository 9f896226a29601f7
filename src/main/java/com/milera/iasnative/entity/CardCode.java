/*
 * Builds a card layout from a JSON object whose "cardCode" field is a string holding a second JSON
 * document, which is parsed again. Card metadata either comes from a nested "card" object or is
 * assembled from top-level page fields. The optional rectangles and student ID block are mapped
 * through JsonUtils, and each entry of the required "topic" array is routed by its type into one
 * of three lists.
 */
package com.milera.iasnative.entity;

import com.hw.hanvonpentech.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.opencv.core.Rect;

public class CardCode {
    public JSONObject cardInfo;
    public List<Choice> choices = new ArrayList<>();
    public List<Topic> topics = new ArrayList<>();
    public List<OptionTopic> optionTopics = new ArrayList<>();
    public Rect codeRect = null;
    public Rect lackRect = null;
    public StudentIDInfo studentIDInfo;

    public CardCode(JSONObject json) throws Exception {
        String code = json.getString("cardCode");
        JSONObject cardCodeJson = new JSONObject(code);
        if (cardCodeJson.has("card")) {
            cardInfo = cardCodeJson.getJSONObject("card");
        } else {
            int pageCount = cardCodeJson.getInt("pageCount");
            int currentPage = cardCodeJson.getInt("currentPage");
            cardInfo = new JSONObject();
            cardInfo.put("pageCount", pageCount);
            cardInfo.put("currentPage", currentPage);
            if (cardCodeJson.has("eid")) {
                int eid = cardCodeJson.getInt("eid");
                cardInfo.put("eid", eid);
            } else {
                cardInfo.put("eid", 0);
            }
        }
        if (cardCodeJson.has("codeRect")) {
            codeRect = JsonUtils.fromJson(cardCodeJson.getJSONObject("codeRect").toString(), Rect.class);
        }
        if (cardCodeJson.has("lackRect")) {
            lackRect = JsonUtils.fromJson(cardCodeJson.getJSONObject("lackRect").toString(), Rect.class);
        }
        if (cardCodeJson.has("studentID")) {
            studentIDInfo = JsonUtils.fromJson(cardCodeJson.getJSONObject("studentID").toString(), StudentIDInfo.class);
        }

        // Unlike the optional fields, "topic" must exist or getJSONArray throws; entries whose
        // type is not 1, 2 or 3 are skipped, and each list keeps the array order.
        JSONArray topic = cardCodeJson.getJSONArray("topic");
        for (int i = 0, size = topic.length(); i < size; i++) {
            JSONObject jb = topic.getJSONObject(i);
            int type = jb.getInt("type");
            if (type == 1) {
                Choice choice = JsonUtils.fromJson(jb.toString(), Choice.class);
                choices.add(choice);
            } else if (type == 2) {
                Topic topic1 = JsonUtils.fromJson(jb.toString(), Topic.class);
                topics.add(topic1);
            } else if (type == 3) {
                OptionTopic optionTopic = JsonUtils.fromJson(jb.toString(), OptionTopic.class);
                optionTopics.add(optionTopic);
            }
        }
    }

}
