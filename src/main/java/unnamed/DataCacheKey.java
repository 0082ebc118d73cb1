/*
 * Combines two digest-updatable keys into one, feeding the source key and then the signature into
 * a digest, and bases equality and hashing on both.
 */
package unnamed;

import java.security.MessageDigest;

/** A cache key made of a source key and a signature. */
public final class DataCacheKey implements DigestUpdatable {
  public final DigestUpdatable sourceKey;
  public final DigestUpdatable signature;

  public DataCacheKey(DigestUpdatable sourceKey, DigestUpdatable signature) {
    this.sourceKey = sourceKey;
    this.signature = signature;
  }

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    // Order matters: the source key is written before the signature, so swapping them gives a
    // different digest.
    sourceKey.updateDigest(messageDigest);
    signature.updateDigest(messageDigest);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof DataCacheKey) {
      DataCacheKey other = (DataCacheKey) o;
      return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = sourceKey.hashCode();
    // Uses the usual 31-multiplier mix, which stays consistent with equals because both use the
    // same two fields.
    result = 31 * result + signature.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "DataCacheKey{" + "sourceKey=" + sourceKey + ", signature=" + signature + '}';
  }

}
