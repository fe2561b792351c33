// Stand-in for the game's chat screen (ChatScreen): its text field and sendMessage.
package net.minecraft;

public class class_408 extends class_437 {
    protected class_342 field_2382;
    private final String originalChatText;

    public class_408(String originalChatText) {
        super(class_2561.method_30163("Chat"));
        this.originalChatText = originalChatText;
    }

    protected void method_25426() {
        this.field_2382 = new class_342();
        this.field_2382.method_1852(this.originalChatText);
    }

    /**
     * Prints the message or command instead of sending it, and skips the game's trimming of the
     * text.
     */
    public void method_44056(String chatText, boolean addToHistory) {
        if (chatText.isEmpty()) return;
        if (addToHistory) this.field_22787.field_1705.method_1743().method_1803(chatText);
        if (chatText.startsWith("/")) System.out.println("command sent: " + chatText.substring(1));
        else System.out.println("message sent: " + chatText);
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { System.out.println("chat field: " + this.field_2382.method_1882()); }
    /**
     * Unlike the game's chat screen, Enter neither sends the text nor closes the screen here.
     */
    public boolean method_25404(int keyCode, int scanCode, int modifiers) { return this.field_2382.method_25404(keyCode, scanCode, modifiers) || super.method_25404(keyCode, scanCode, modifiers); }
    public boolean method_25400(char chr, int modifiers) { return this.field_2382.method_25400(chr, modifiers); }
}
