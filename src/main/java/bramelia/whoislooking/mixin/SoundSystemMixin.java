/*
 * Makes class_1140 implement SoundSystemSoundsGetter by returning its shadowed field_18951, a
 * multimap of class_1113 entries keyed by class_3419. The @Shadow and @Final annotations bind the
 * fields to the target's existing fields instead of declaring new ones.
 */
package bramelia.whoislooking.mixin;

import com.google.common.collect.Multimap;

import java.util.Map;

import net.minecraft.class_1113;
import net.minecraft.class_1140;
import net.minecraft.class_3419;
import net.minecraft.class_4235;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import bramelia.whoislooking.SoundSystemSoundsGetter;

@Mixin(class_1140.class)
public class SoundSystemMixin implements SoundSystemSoundsGetter {
    @Shadow
    @Final
    private Multimap<class_3419, class_1113> field_18951;

    @Shadow
    @Final
    private Map<class_1113, class_4235.class_4236> field_18950;

    @Override
    public Multimap<class_3419, class_1113> whoislooking_1_21_1$getSounds() {
        // Returns the field itself, not a copy, so callers see later changes and anything they
        // change affects class_1140's own map.
        return this.field_18951;
    }
}
