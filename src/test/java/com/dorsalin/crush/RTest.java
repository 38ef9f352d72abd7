/*
 * Reads each static field of each nested class of R by reflection and checks that every id has
 * 0x7f as its top byte, that each class has one type byte that no other class shares, and that no
 * id repeats.
 */
package com.dorsalin.crush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdHasPackageByteOwnTypeByteAndOwnEntry() throws Exception {
        Map<Integer, String> typeOwners = new HashMap<>();
        Map<Integer, String> idOwners = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                String name = "R." + type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name, 0x7f, id >>> 24);
                if (typeByte == null) {
                    // The first field sets the class's type byte from bits 16 to 23, e.g.
                    // 0x7f030002 gives 0x03.
                    typeByte = (id >> 16) & 0xff;
                    // put returns the earlier owner, so a clash fails naming that class.
                    assertNull(name + " type byte taken by", typeOwners.put(typeByte, type.getSimpleName()));
                }
                assertEquals(name, (int) typeByte, (id >> 16) & 0xff);
                assertNull(name + " id taken by", idOwners.put(id, name));
            }
        }
    }
}
