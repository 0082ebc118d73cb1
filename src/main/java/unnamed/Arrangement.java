/*
 * Sizes a row of small, medium and large tiles to fill a desired length, scores the result, and
 * searches count combinations for the lowest score. The constructor clamps the small size and
 * nudges it toward filling the length. It then solves the large size from the space left over,
 * sets medium to the mean of small and large, and moves up to a tenth of the medium total between
 * medium and large. findBestArrangement builds one instance per count triple and keeps the
 * cheapest.
 */
package unnamed;

import androidx.core.math.MathUtils;

public final class Arrangement
{

	/**
	 * Weight applied to the cost; findBestArrangement passes 1, 2, 3 and so on in loop order, so
	 * later combinations pay more for the same deviation.
	 */
	public final int priority;
	public int smallCount;
	public float smallSize;
	public int mediumCount;
	public float mediumSize;
	public final int largeCount;
	public float largeSize;
	/**
	 * Priority times the distance between the solved large size and the requested one;
	 * Float.MAX_VALUE marks an arrangement that breaks the size ordering.
	 */
	public final float cost;

	public Arrangement(int p, float rootTileSize, float minSize, float maxSize, int numSmall, float mediumDimension, int numMedium,
					   float largeDimension, int numLarge, float desiredDimension)
	{
		priority = p;
		smallSize = MathUtils.clamp(rootTileSize, minSize, maxSize);
		smallCount = numSmall;
		mediumSize = mediumDimension;
		mediumCount = numMedium;
		largeSize = largeDimension;
		largeCount = numLarge;
		// Positive means the requested sizes fall short of desiredDimension, negative means they
		// overflow; the small size absorbs this, capped so it stays within minSize..maxSize.
		float deltaZ = desiredDimension - (numSmall * smallSize + (numMedium * mediumSize + numLarge * largeSize));
		if (numSmall > 0 && deltaZ > 0F)
		{
			// grow the small dimension
			smallSize += Math.min(deltaZ / numSmall, maxSize - smallSize);
		}

		else if (numSmall > 0 && deltaZ < 0F)
		{
			// shrink the small dimension
			smallSize += Math.max(deltaZ / numSmall, minSize - smallSize);
		}

		// Now, solve for largeDim such that it balances against all the space
		// remaining after accounting for smallDim.
		smallSize = numSmall > 0 ? smallSize : 0F;
		// Solves counts times sizes summing to desiredDimension when each medium is
		// (large+small)/2. Example with desired 100, small 20, medium 30, large 50 and one of each
		// count: large = (100-30)/1.5 ≈ 46.67 and medium ≈ 33.33. The rebalance then moves
		// min(3.33, 3.33), giving medium 30, large 50 and a cost near 0.
		largeSize = ((desiredDimension - (numSmall + numMedium / 2F) * smallSize) / (numMedium / 2F + numLarge));
		mediumSize = (largeSize + smallSize) / 2F;
		if (numMedium > 0 && largeSize != largeDimension)
		{
			// Rebalance large and medium dimensions to prefer medium dimension
			float availableSpace = numLarge * (largeDimension - largeSize);
			float toMove = Math.min(Math.abs(availableSpace), mediumSize * 0.10F * numMedium);
			if (availableSpace > 0)
			{
				mediumSize -= toMove / numMedium;
				largeSize += toMove / numLarge;
			}

			else
			{
				mediumSize += toMove / numMedium;
				largeSize -= toMove / numLarge;
			}
		}

		// Restrictions on the arrangements we consider
		final boolean valid;
		if (numLarge > 0 && numSmall > 0 && numMedium > 0)
		{
			valid = (largeSize > mediumSize) && (mediumSize > smallSize);
		}
		else
		{
			valid = numLarge <= 0 || numSmall <= 0 || largeSize > smallSize;
		}
		cost = valid ? (priority * Math.abs(largeDimension - largeSize)) : Float.MAX_VALUE;
	}

	/**
	 * Loops over large, then medium, then small counts. The strict < keeps the earlier of two
	 * equal costs, and any empty count array yields null.
	 */
	public static Arrangement findBestArrangement(float desiredDimension, float rootTileSize, float minSize, float maxSize, int[] numSmall,
												  float mediumDimension, int[] numMedium, float largeDimension, int[] numLarge)
	{
		Arrangement result = null;
		int compareIndex = 1;
		for (final int numL : numLarge)
		{
			for (final int numM : numMedium)
			{
				for (final int numS : numSmall)
				{
					Arrangement current = new Arrangement(compareIndex, rootTileSize, minSize, maxSize, numS, mediumDimension, numM,
														  largeDimension, numL, desiredDimension);

					// Keep the cheapest arrangement; a zero cost cannot be beaten
					if ((result == null) || (current.cost < result.cost))
					{
						if (current.cost == 0)
						{
							return current;
						}

						result = current;
					}

					++compareIndex;
				}
			}
		}

		return result;
	}

	@Override
	public final String toString()
	{
		return "Arrangement [priority=" + priority + ", smallCount=" + smallCount + ", smallSize=" + smallSize + ", mediumCount="
				+ mediumCount + ", mediumSize=" + mediumSize + ", largeCount=" + largeCount + ", largeSize=" + largeSize + ", cost=" + cost
				+ "]";
	}
}
