// Stand-in for Minecraft's class_744 (Input): the player's movement input.
package net.minecraft;

public class class_744 {
    public boolean field_3910, field_3909, field_3908, field_3906;
    public float field_3905, field_3907;
    public boolean field_3904, field_3903;
}
