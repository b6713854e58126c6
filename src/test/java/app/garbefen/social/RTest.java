/*
 * Reads every static field of R's nested classes by reflection and requires a top byte of 0x7f,
 * one type byte shared within each class, distinct type bytes across classes, and no repeated id.
 */
package app.garbefen.social;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsKeepPackageTypeAndUniqueness() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> types = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Field[] fields = type.getDeclaredFields();
      // The shift binds before the mask, so bits 16–23 are taken: 0x7f030001 gives 0x03. A nested
      // class with no fields throws here.
      int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
      assertTrue(type.getName(), types.add(typeByte));
      for (Field field : fields) {
        int id = field.getInt(null);
        assertTrue(field.toString(), id >>> 24 == 0x7f);
        assertTrue(field.toString(), (id >>> 16 & 0xff) == typeByte);
        assertTrue(field.toString(), ids.add(id));
      }
    }
  }
}
