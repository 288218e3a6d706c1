/*
 * Checks which message RemotePSAModel.getDefaultMessage picks for the default locale. titleFor
 * sets that locale, builds one message per language tag titled "title <tag>", and returns the
 * chosen title or null. The default locale is JVM-wide, so @After restores the value saved when
 * the test object was built.
 */
package com.ralviza.houseparty.core.sync.viewmodels.psa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;

public class RemotePSAModelTest {
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    private static String titleFor(Locale locale, String... langs) {
        Locale.setDefault(locale);
        PSAMessageModel[] messages = new PSAMessageModel[langs.length];
        for (int i = 0; i < langs.length; i++) {
            messages[i] = new PSAMessageModel(langs[i], "title " + langs[i], "", "m" + i);
        }
        PSAMessageModel message = new RemotePSAModel(Arrays.asList(messages), "psa").getDefaultMessage();
        return message == null ? null : message.title;
    }

    @Test
    public void theMessageInTheDevicesLanguageIsShownElseEnglish() {
        // An exact pt-BR match beats plain pt.
        assertEquals("title pt-BR", titleFor(new Locale("pt", "BR"), "en", "pt", "pt-BR"));
        // pt-PT has no exact entry, so the language-only "pt" is taken.
        assertEquals("title pt", titleFor(new Locale("pt", "PT"), "en", "pt", "pt-BR"));
        // French with no "fr" entry takes the regional "fr-CA".
        assertEquals("title fr-CA", titleFor(Locale.FRENCH, "en", "fr-CA"));
        // No German entry, so it falls back to English.
        assertEquals("title en", titleFor(Locale.GERMAN, "en", "fr"));
        // No matching entry and no English gives no message.
        assertNull(titleFor(Locale.GERMAN, "fr"));
    }
}
