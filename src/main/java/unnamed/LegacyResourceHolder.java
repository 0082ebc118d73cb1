/*
 * Deprecated abstract Glide target base; each subclass implements every Target method itself.
 */
package unnamed;

import com.bumptech.glide.request.target.Target;

@Deprecated
public abstract class LegacyResourceHolder<ResourceT> implements Target<ResourceT> {
}
