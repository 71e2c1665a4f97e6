/*
 * Runs Knot.start twice. The first run uses a context class loader that hides the moretotems jar's
 * resources and captures stderr: the stub FabricLoader then reports the mod missing, so the skip
 * message must be logged and no provider registered. The second run uses the normal loader and
 * must register all seven. The order matters because TotemProviders keeps providers in a static
 * map that is never cleared.
 */
package com.cynoza.moretotems;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.illusivesoulworks.charmofundying.common.TotemProviders;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import net.fabricmc.loader.impl.Knot;

import org.junit.jupiter.api.Test;

class MoreTotemsCharmCompatTest {
    @Test
    void registersTheSevenProvidersOnlyWhenMoreTotemsIsLoaded() throws ReflectiveOperationException {
        Thread thread = Thread.currentThread();
        ClassLoader loader = thread.getContextClassLoader();
        PrintStream stderr = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        thread.setContextClassLoader(new ClassLoader(loader) {
            @Override
            public Enumeration<URL> getResources(String name) throws IOException {
                List<URL> urls = Collections.list(super.getResources(name));
                // Only URLs containing the jar's name are removed, so the fabric.mod.json files of
                // other jars stay visible and their entrypoints still run.
                urls.removeIf(url -> url.toString().contains("/moretotems-1.0.jar!"));
                return Collections.enumeration(urls);
            }
        });
        System.setErr(new PrintStream(log, true));
        try {
            Knot.start();
        } finally {
            // The loader and stderr are restored in finally, so a throwing start still leaves the
            // second run and later tests with the normal ones.
            thread.setContextClassLoader(loader);
            System.setErr(stderr);
        }
        assertTrue(log.toString().contains("'moretotems' mod not detected; skipping effect provider registration."));
        Game.TOTEMS.forEach(totem -> assertNull(TotemProviders.getEffectProvider("moretotems:" + totem + "_totem_of_undying")));

        Knot.start();
        Game.TOTEMS.forEach(totem -> assertNotNull(TotemProviders.getEffectProvider("moretotems:" + totem + "_totem_of_undying")));
    }
}
