package net.minecraft;

/** Stand-in for Minecraft's status effects: the ones the mod names. */
public class class_1294 {
    /**
     * Bare name records, not effects registered in a registry.
     */
    public static final class_1291 field_5924 = new class_1291("field_5924"), field_5918 = new class_1291("field_5918"),
            field_5902 = new class_1291("field_5902"), field_5906 = new class_1291("field_5906"),
            field_5898 = new class_1291("field_5898"), field_5899 = new class_1291("field_5899"),
            field_5904 = new class_1291("field_5904"), field_5927 = new class_1291("field_5927"),
            field_5900 = new class_1291("field_5900");
}
