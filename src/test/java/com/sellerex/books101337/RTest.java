/*
 * Checks the R resource-ID constants: one test pins a few known values, and the other uses
 * reflection to walk every nested class and check the layout of every ID.
 */
package com.sellerex.books101337;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void callerReadsIdsByTypeAndName() {
        assertEquals(0x7f0b001c, R.layout.activity_main);
        assertEquals(0x7f0801e6, R.id.webview);
        assertEquals(0x7f0f001c, R.string.app_name);
        assertEquals(0x7f050021, R.color.black);
    }

    @Test
    public void idsLieInAppPackageWithOneTypeByteEachAndNoRepeats() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> typeBytes = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                // getInt(null) needs every field to be a static int; any other field throws and
                // fails the test.
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                // Bits 16 to 23 hold the type byte, and each nested class must yield exactly one
                // such value.
                typeBytes.add((id >> 16) & 0xff);
                assertTrue(field.getName(), ids.add(id));
            }
            assertEquals(type.getSimpleName(), 1, typeBytes.size());
            // addAll returns false if an earlier class already used this type byte, so classes
            // sharing one fail.
            assertTrue(type.getSimpleName(), types.addAll(typeBytes));
        }
    }
}
