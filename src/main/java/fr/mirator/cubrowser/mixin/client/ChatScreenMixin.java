/*
 * Hooks the start of the client's input handling to open NewChat, empty for the first key or
 * prefilled with "/" for the second, only while no screen and no overlay are showing. The callback
 * is never cancelled, so the rest of the original method still runs.
 */
package fr.mirator.cubrowser.mixin.client;

import fr.mirator.cubrowser.Chat.NewChat;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_4071;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public class ChatScreenMixin {
    /**
     * Shadowed from the target so the key checks below can read its options and overlay.
     */
    @Shadow @Final public class_315 field_1690;
    @Shadow @Nullable private class_4071 field_18175;

    // Opens the custom chat screen for the chat and command keys before vanilla handles them
    @Inject(
            method = "handleInputEvents",
            at = @At("HEAD"),
            cancellable = true
    )
    private void openNewChat(CallbackInfo ci) {
        class_310 client = class_310.method_1551();

        // The screen and overlay checks come before the key read, so short-circuiting leaves
        // presses unread while either is showing.
        while (client.field_1755 == null && this.field_18175 == null && this.field_1690.field_1890.method_1436()) {
            client.method_1507(new NewChat(""));
        }

        // An if rather than a loop, so at most one press of this key is read per call.
        if (client.field_1755 == null && this.field_18175 == null && this.field_1690.field_1845.method_1436()) {
            client.method_1507(new NewChat("/"));
        }
    }
}
