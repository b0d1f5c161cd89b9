// Stand-in for Minecraft's class_3481 (BlockTags): the tags that the mod's raycast names.
package net.minecraft;

public final class class_3481 {
    public static final class_6862<class_2248> field_15459 = new class_6862<>("stairs");
    public static final class_6862<class_2248> field_15504 = new class_6862<>("walls");
    public static final class_6862<class_2248> field_16584 = new class_6862<>("fences");
    public static final class_6862<class_2248> field_25147 = new class_6862<>("fence_gates");
}
