/*
 * An interface that SoundManagerMixin adds to class_1144. Its default returns null, so only the
 * mixin's override gives a real multimap.
 */
package bramelia.whoislooking;

import com.google.common.collect.Multimap;

import net.minecraft.class_1113;
import net.minecraft.class_3419;

public interface SoundManagerSystemGetter
{
    default Multimap<class_3419, class_1113> whoislooking_1_21_1$getSoundSystemSounds(){
        return null;
    }
}
