/*
 * An interface that SoundSystemMixin adds to class_1140. Its default body returns null, and only
 * the mixin's version returns the sounds multimap.
 */
package bramelia.whoislooking;

import com.google.common.collect.Multimap;

import net.minecraft.class_1113;
import net.minecraft.class_3419;

public interface SoundSystemSoundsGetter
{
    default Multimap<class_3419, class_1113> whoislooking_1_21_1$getSounds(){
        return null;
    }
}
