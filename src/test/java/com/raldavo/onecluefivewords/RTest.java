/*
 * Compares each public field of R's nested classes against target/R.java, requiring its name and
 * value to appear there.
 */
package com.raldavo.onecluefivewords;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.regex.Pattern;
import org.junit.Test;

public class RTest {
    @Test
    public void aaptNumbersEveryResourceAsRDoes() throws Exception {
        // Hex literals become decimal and whitespace and braces vanish, so "a = 0x10;" reads
        // "a=16;".
        String built = Pattern.compile("0x[0-9a-f]+").matcher(Files.readString(Path.of("target/R.java")))
            .replaceAll(hex -> "" + Integer.decode(hex.group())).replaceAll("[\\s{}]", "");
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                Object value = field.get(null);
                // An int[] prints as "[1, 2]"; removing spaces and brackets gives "1,2", matching
                // an array stripped of its braces.
                String want = field.getName() + "=" + (value instanceof int[] ids ? Arrays.toString(ids) : value) + ";";
                assertTrue(want, built.contains(want.replaceAll("[ \\[\\]]", "")));
            }
        }
    }
}
