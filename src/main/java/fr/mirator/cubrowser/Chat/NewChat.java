/*
 * Runs a replacement chat input screen that keeps a local copy of the sent-message history and
 * walks it with Up and Down, fills in tab suggestions through the nested completer, and hides
 * passwords. When the input starts with "/login " or "/l " (any case), typed and pasted characters
 * go into the private password field instead, and the text box is rebuilt as the first word plus
 * one asterisk per stored character. On Enter, a login line is sent as "/login " plus the real
 * password, while any other text is sent and added to history. After either, the password is
 * cleared and the screen closes.
 */
package fr.mirator.cubrowser.Chat;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_3965;
import net.minecraft.class_408;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class NewChat extends class_408 {
    /**
     * Index into chatHistory; a value equal to the list size means "past the newest entry", which
     * shows a blank input.
     */
    private int historyIndex = -1;
    /**
     * Replaced in init by a copy of the shared history, so local additions must also be pushed to
     * the shared one (see addToChatHistory).
     */
    private List<String> chatHistory = new ArrayList<>();
    /**
     * Real characters of a masked command, kept across keystrokes while the field shows only
     * asterisks.
     */
    private String password = "";
    private ChatTabCompleter tabCompleter;
    /**
     * Kept so init can write it back into the input field after the parent's init has run.
     */
    private String defaultInputFieldText = "";

    public NewChat(String defaultText) {
        super(defaultText);
        this.defaultInputFieldText = defaultText;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // A fresh completer is built on every init and starts with no suggestions, so Tab falls
        // through to the parent until setCompletions fills it.
        this.tabCompleter = new ChatTabCompleter(this.field_2382);
        this.field_2382.method_1852(defaultInputFieldText);
        // Index is parked at the end so the first Up press shows the newest entry.
        this.chatHistory = new ArrayList<>(this.field_22787.field_1705.method_1743().method_1809());
        historyIndex = chatHistory.size();
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (this.field_2382 == null) return false;

        // Réinitialisation de l'autocompletion
        tabCompleter.resetRequested();

        // Récupération du texte
        String consoleText = field_2382.method_1882();

        // Vérifie si le texte correspond à /login ou /l
        boolean isMaskedCommand = consoleText.toLowerCase().startsWith("/login ") || consoleText.toLowerCase().startsWith("/l ");

        // TAB : Autocompletion
        if (keyCode == GLFW.GLFW_KEY_TAB) {
            // Tab is consumed only when suggestions exist; otherwise it reaches the parent call at
            // the bottom.
            if (!tabCompleter.getCompletions().isEmpty()) {
                tabCompleter.complete();
                return true;
            }
        }
        // ESC : Fermer le chat
        else if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
            this.field_22787.method_1507(null);
            return true;
        }
        // ENTER : Envoyer la commande
        else if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_KP_ENTER) {
            // Both main and keypad Enter send, and the key is always consumed.
            handleChatCommand();
            return true;
        }
        // CTRL + V : Lecture du presse-papier et sécurisation
        else if (keyCode == GLFW.GLFW_KEY_V && (modifiers & GLFW.GLFW_MOD_CONTROL) != 0) {
            // Outside a masked command Ctrl+V is not handled here and falls through to the
            // parent's paste.
            if (isMaskedCommand) {
                pasteAndMask();
                return true;
            }
        }
        // BACKSPACE in a masked command erases the last character of password and one asterisk.
        else if (keyCode == GLFW.GLFW_KEY_BACKSPACE && isMaskedCommand && !password.isEmpty()) {
            // Example: password "abc" becomes "ab" and the field shows "/login **". With an empty
            // password the parent handles Backspace and edits the visible text instead.
            password = password.substring(0, password.length() - 1);
            updateMaskedText(consoleText);
            return true;
        }
        // Navigation dans l'historique
        else if (keyCode == GLFW.GLFW_KEY_UP) {
            // Stops at the oldest entry; with an empty history nothing changes but the key is
            // still consumed.
            if (historyIndex > 0) {
                historyIndex--;
                field_2382.method_1852(chatHistory.get(historyIndex));
            }
            return true;
        }
        else if (keyCode == GLFW.GLFW_KEY_DOWN) {
            // Past the newest entry the field is cleared and the index parked at size, e.g. size
            // 3, index 2 gives a blank field and index 3.
            if (historyIndex < chatHistory.size() - 1) {
                historyIndex++;
                field_2382.method_1852(chatHistory.get(historyIndex));
            } else {
                field_2382.method_1852("");
                historyIndex = chatHistory.size();
            }
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        if (this.field_2382 == null) return false;

        String consoleText = field_2382.method_1882();
        // The trailing space is required, so the space after "/login" is still typed normally;
        // only characters after it are captured.
        boolean isMaskedCommand = consoleText.toLowerCase().startsWith("/login ") || consoleText.toLowerCase().startsWith("/l ");

        if (isMaskedCommand) {
            // The character goes into password, not the field; the field is then rebuilt from the
            // first word and asterisks.
            password += chr;
            updateMaskedText(consoleText);
            return true;
        }

        return super.method_25400(chr, modifiers);
    }

    private void pasteAndMask() {
        String clipboard = class_310.method_1551().field_1774.method_1460();
        // An empty or null clipboard leaves both password and field unchanged.
        if (clipboard == null || clipboard.isEmpty()) return;

        // Stocke la valeur collée
        password += clipboard; // Ajout au mot de passe stocké

        String consoleText = field_2382.method_1882();
        boolean isMaskedCommand = consoleText.toLowerCase().startsWith("/login ") || consoleText.toLowerCase().startsWith("/l ");

        if (isMaskedCommand) {
            updateMaskedText(consoleText);
        }
    }

    private void handleChatCommand() {
        String consoleText = field_2382.method_1882();

        // Whether the user typed "/l" or "/login", the sent line always uses "/login", e.g. "/l
        // **" with password "pw" sends "/login pw"; login lines never enter history.
        if (consoleText.toLowerCase().startsWith("/login ") || consoleText.toLowerCase().startsWith("/l ")) {
            this.method_44056("/login " + password, false);
        } else {
            this.method_44056(consoleText, false);
            addToChatHistory(consoleText);
        }

        // Cleared for every send, so a later masked command starts from an empty password.
        password = ""; // Reset du mot de passe après validation
        this.field_22787.method_1507(null);
    }

    private void addToChatHistory(String message) {
        // Null or empty messages are not recorded, and the index is left as it was.
        if (message != null && !message.isEmpty()) {
            chatHistory.add(message);
            historyIndex = chatHistory.size();
            // Also pushed to the shared history so the next screen's init copies it back in.
            this.field_22787.field_1705.method_1743().method_1803(message);
        }
    }

    // Met à jour l'affichage du texte masqué (******)
    private void updateMaskedText(String consoleText) {
        // Keeps only the first word, e.g. "/l ***" with a four-character password becomes "/l
        // ****".
        String maskedText = consoleText.split(" ")[0] + " " + "*".repeat(password.length());
        field_2382.method_1852(maskedText);
    }

    /**
     * Cycles the last word of a text field through a list of suggestions set by the caller, and
     * can also report the block position the client is aiming at.
     */
    @Environment(EnvType.CLIENT)
    public static class ChatTabCompleter {
        private final class_310 client;
        private final class_342 chatField;
        private List<String> completions = new ArrayList<>();
        /**
         * -1 means no suggestion chosen yet, so the next complete() picks index 0.
         */
        private int completionIndex = -1;

        public ChatTabCompleter(class_342 chatField) {
            this.client = class_310.method_1551();
            this.chatField = chatField;
        }

        /**
         * Each call advances the index modulo the list size, e.g. with 3 suggestions index 2 wraps
         * to 0. Only the text after the last space is replaced: "give Ste" becomes "give Steve",
         * and text with no space is replaced whole.
         */
        public void complete() {
            if (completions.isEmpty()) return;

            // Rotation des suggestions
            completionIndex = (completionIndex + 1) % completions.size();
            String suggestion = completions.get(completionIndex);

            // Mise à jour du champ de texte
            String currentText = chatField.method_1882();
            int lastSpaceIndex = currentText.lastIndexOf(" ");

            if (lastSpaceIndex == -1) {
                chatField.method_1852(suggestion);
            } else {
                String baseText = currentText.substring(0, lastSpaceIndex + 1);
                chatField.method_1852(baseText + suggestion);
            }
            chatField.method_1872(true);
        }

        // Méthode pour définir manuellement des suggestions
        public void setCompletions(String... suggestions) {
            // Replaces the whole list and restarts cycling from the first suggestion.
            this.completions.clear();
            this.completions.addAll(List.of(suggestions));
            this.completionIndex = -1;
        }

        // Réinitialisation de la requête de complétion
        public void resetRequested() {
            this.completionIndex = -1;
        }

        public void resetDidComplete() {
        }

        /**
         * Returns the live list, so changes made by the caller alter the completer's suggestions.
         */
        public List<String> getCompletions() {
            return this.completions;
        }

        /**
         * Returns a position only when the client's current hit result exists and its type is
         * field_1332, in which case it is cast to class_3965; otherwise returns null.
         */
        public class_2338 getTargetBlockPos() {
            if (this.client.field_1765 != null && this.client.field_1765.method_17783() == class_239.class_240.field_1332) {
                return ((class_3965) this.client.field_1765).method_17777();
            }
            return null;
        }
    }
}
