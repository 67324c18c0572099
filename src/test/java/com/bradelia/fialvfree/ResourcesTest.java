/*
 * Verifies that each generated resource id resolves to this package, its own type and its entry
 * name, and that a string, a drawable and a raw resource load with expected content.
 */
package com.bradelia.fialvfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyIdOfRNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // The fields are static, so getInt(null) reads them; a non-int field would make it
                // throw.
                int id = field.getInt(null);
                String where = type.getSimpleName() + "." + field.getName();
                assertEquals(where, "com.bradelia.fialvfree", res.getResourcePackageName(id));
                // The nested class name, such as string or drawable, must equal the resource type
                // name.
                assertEquals(where, type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(where, field.getName(), res.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void eachKindReads() throws Exception {
        assertEquals("Abandon game title", res.getString(R.string.R_STR_ABANDON_GAME_TITLE));
        assertEquals("http://localhost", res.getString(R.string.firebase_database_url));

        Bitmap icon = BitmapFactory.decodeResource(res, R.drawable.icon);
        assertNotNull(icon);
        // Width 1 checks the decoded image's real size, not only that decoding succeeded.
        assertEquals(1, icon.getWidth());

        try (InputStream sound = res.openRawResource(R.raw.placepiece1)) {
            // A WAV file begins with the ASCII bytes RIFF, so the first four bytes identify the
            // raw sound's format.
            assertEquals("RIFF", new String(sound.readNBytes(4), "US-ASCII"));
        }
    }
}
