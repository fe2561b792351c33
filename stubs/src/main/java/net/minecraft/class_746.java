// Stand-in for the game's client player (ClientPlayerEntity): prints the chat lines it is sent.
package net.minecraft;

public class class_746 {
    public void method_7353(class_2561 message, boolean overlay) { System.out.println((overlay ? "action bar: " : "chat: ") + message); }
    public void method_43496(class_2561 message) { method_7353(message, false); }
}
