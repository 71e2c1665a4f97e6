/*
 * start loads entrypoint classes with getSystemClassLoader. When that loader is a Knot, each class
 * under the GAME prefixes is read from the class path, passed through the Mixin transformer and
 * defined here, while other names go to the parent. Each start call creates and runs fresh
 * initializers, so calling it twice runs every entrypoint again.
 */
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/**
 * Stand-in for Fabric Loader's Knot. As the JVM's system class loader
 * ({@code -Djava.system.class.loader=net.fabricmc.loader.impl.Knot}) it defines game and mod classes
 * itself, through the mixin configs that the fabric.mod.json files name; its main starts the mods, then
 * the game session.
 */
public class Knot extends ClassLoader {
    private static final List<String> GAME = List.of("net.minecraft.", "com.cynoza.", "com.illusivesoulworks.",
            "io.wispforest.", "net.hyper_pigeon.");

    private IMixinTransformer transformer;

    public Knot(ClassLoader parent) {
        super(parent);
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        start();
        Class.forName("net.minecraft.client.main.Main", true, getSystemClassLoader())
                .getMethod("main", String[].class).invoke(null, (Object) args);
    }

    /** Runs every "main" entrypoint, then every "client" one, of the mods the context class loader sees. */
    public static void start() throws ReflectiveOperationException {
        List<JsonObject> mods = FabricLoader.mods(Thread.currentThread().getContextClassLoader());
        for (String side : List.of("main", "client")) {
            for (JsonObject mod : mods) {
                JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                if (entrypoints == null || !entrypoints.has(side)) continue;
                for (JsonElement entrypoint : entrypoints.getAsJsonArray(side)) {
                    Object initializer = Class.forName(entrypoint.getAsString(), true, getSystemClassLoader())
                            .getConstructor().newInstance();
                    if (initializer instanceof ModInitializer main) {
                        main.onInitialize();
                    } else {
                        ((ClientModInitializer) initializer).onInitializeClient();
                    }
                }
            }
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (GAME.stream().noneMatch(name::startsWith)) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) return loaded;
            byte[] bytes = classBytes(name);
            // The transformer is built on the first game class and then reused. bootMixin reads
            // mixin configs through the parent loader, not the context one.
            if (transformer == null) transformer = bootMixin();
            bytes = transformer.transformClassBytes(name, name, bytes);
            return defineClass(name, bytes, 0, bytes.length);
        }
    }

    /** The class file of a class on the class path, by its binary or internal name. */
    static byte[] classBytes(String name) throws ClassNotFoundException {
        try (InputStream in = ClassLoader.getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    private IMixinTransformer bootMixin() {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonObject mod : FabricLoader.mods(getParent())) {
            if (mod.has("mixins")) mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        }
        try {
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return ((KnotMixinService) MixinService.getService()).transformerFactory().createTransformer();
    }
}
