// Stand-in for Minecraft's class_746 (ClientPlayerEntity): the local player, whose messages go to the chat.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(String name) {
        super(name);
    }

    public void method_43496(class_2561 message) {
        System.out.println("chat: " + message.describe());
    }
}
