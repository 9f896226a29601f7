package com.milera.app;

import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class StringValuesTest {

    /** The words of a resource name (snake or camel case) or of a value, in lower case. */
    private static List<String> words(String text) {
        return Arrays.asList(text.replaceAll("([a-z])([A-Z])", "$1 $2").toLowerCase(Locale.ROOT).split("[^a-z0-9]+"));
    }

    /**
     * No string the user reads only repeats its resource name: its whole name ("Btn commit", "Mybook"), or three
     * or more of its words in their order ("Read insert note tv last").
     */
    @Test
    public void noStringValueOnlyRepeatsItsName() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        List<String> repeats = new ArrayList<>();
        for (Field field : com.welvino.merge.R.string.class.getFields()) {
            String name = field.getName();
            String value = res.getString(field.getInt(null));
            List<String> nameWords = new ArrayList<>(words(name));
            List<String> valueWords = new ArrayList<>(words(value));
            nameWords.remove("");
            valueWords.remove("");
            Iterator<String> in = nameWords.iterator();
            boolean inOrder = !valueWords.isEmpty() && valueWords.stream().allMatch(w -> {
                while (in.hasNext()) if (in.next().equals(w)) return true;
                return false;
            });
            if (inOrder && (valueWords.size() >= 3 || valueWords.equals(nameWords))
                    || nameWords.size() > 1 && String.join("", valueWords).equals(String.join("", nameWords))) {
                repeats.add(name + "=" + value);
            }
        }
        assertTrue("values that only repeat their names: " + repeats, repeats.isEmpty());
    }
}
