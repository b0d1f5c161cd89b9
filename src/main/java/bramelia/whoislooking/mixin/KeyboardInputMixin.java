/*
 * Injects at the tail of class_743's tick, so its writes come after everything tick assigned.
 * While both Whoislooking.stopMoving and forceStopMoving are true, it sets the six boolean input
 * fields to false and the two float fields to 0.0F.
 */
package bramelia.whoislooking.mixin;

import net.minecraft.class_743;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import bramelia.whoislooking.Whoislooking;

@Mixin(class_743.class)
public class KeyboardInputMixin {

    @Inject(at = @At("TAIL"), method = "tick")
    private void freezeMovement(boolean slowDown, float slowDownFactor, CallbackInfo ci) {
        // Both flags are required: stopMoving is the user option from the options screen, but
        // nothing changes unless forceStopMoving is also true. The cast through Object is needed
        // because the mixin class is not a class_743 at compile time.
        if (Whoislooking.stopMoving && Whoislooking.forceStopMoving) {
            ((class_743) (Object) this).field_3910 = false;
            ((class_743) (Object) this).field_3909 = false;
            ((class_743) (Object) this).field_3908 = false;
            ((class_743) (Object) this).field_3906 = false;
            ((class_743) (Object) this).field_3905 = 0.0F;
            ((class_743) (Object) this).field_3907 = 0.0F;
            ((class_743) (Object) this).field_3904 = false;
            ((class_743) (Object) this).field_3903 = false;
        }
    }
}
