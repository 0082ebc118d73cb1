/*
 * Builds a primary or secondary result, each from its own request type.
 */
package unnamed;

public interface ResultFactory {
    ResultTypes.Secondary createSecondary(SecondaryRequest primaryTopicParticipant);

    ResultTypes.Primary createPrimary(PrimaryRequest primaryExtra);
}
