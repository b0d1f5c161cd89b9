/*
 * Makes class_1144 implement SoundManagerSystemGetter by passing the request on to its shadowed
 * field_5590. That field's class_1140 answers through SoundSystemSoundsGetter, which
 * SoundSystemMixin adds.
 */
package bramelia.whoislooking.mixin;

import com.google.common.collect.Multimap;

import net.minecraft.class_1113;
import net.minecraft.class_1140;
import net.minecraft.class_1144;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import bramelia.whoislooking.SoundManagerSystemGetter;
import bramelia.whoislooking.SoundSystemSoundsGetter;

@Mixin(class_1144.class)
public class SoundManagerMixin implements SoundManagerSystemGetter {
    @Shadow
    @Final
    private class_1140 field_5590;

    @Override
    public Multimap<class_3419, class_1113> whoislooking_1_21_1$getSoundSystemSounds() {
        // The cast only succeeds because SoundSystemMixin makes class_1140 implement
        // SoundSystemSoundsGetter at runtime; without that mixin it would throw
        // ClassCastException.
        return ((SoundSystemSoundsGetter) this.field_5590).whoislooking_1_21_1$getSounds();
    }
}
