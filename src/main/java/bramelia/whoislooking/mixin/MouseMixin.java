/*
 * Suppresses mouse input while Whoislooking.stopMoving and Whoislooking.forceStopMoving are both
 * true and field_1755 of the object from method_1551() is null: the tick's window-focus check
 * reads as false, and button and scroll events are cancelled. All three checks read the same
 * shared static flags, so clearing either flag, or field_1755 becoming non-null, restores normal
 * input.
 */
package bramelia.whoislooking.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.minecraft.class_310;
import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import bramelia.whoislooking.Whoislooking;

@Mixin (class_312.class)
public class MouseMixin {


	@ModifyExpressionValue(at = @At(value = "INVOKE", target = "Lnet/minecraft/client/MinecraftClient;isWindowFocused()Z"), method = "tick")
	private boolean isWindowFocused (boolean original) {
		// Equal to original unless all three blocking conditions hold; for example, a focused
		// window with both flags true and field_1755 null yields false.
		return original && (!Whoislooking.stopMoving || !Whoislooking.forceStopMoving || (class_310.method_1551().field_1755 != null));
	}

	@Inject(at = @At("HEAD"), method = "onMouseButton", cancellable = true)
	public void buttonClick (long window, int button, int action, int mods, CallbackInfo ci) {
		// Cancelling at HEAD skips the whole handler, so the press or release never reaches the
		// rest of onMouseButton.
		if (Whoislooking.stopMoving && Whoislooking.forceStopMoving && (class_310.method_1551().field_1755 == null)) {
			ci.cancel();
		}
	}

	@Inject(at = @At("HEAD"), method = "onMouseScroll", cancellable = true)
	public void buttonScroll (long window, double horizontal, double vertical, CallbackInfo ci) {
		// Same condition as the click and tick checks; keep all three in step when changing it.
		if (Whoislooking.stopMoving && Whoislooking.forceStopMoving && (class_310.method_1551().field_1755 == null)) {
			ci.cancel();
		}
	}

}
