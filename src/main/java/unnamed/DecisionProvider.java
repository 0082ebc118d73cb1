/*
 * Exposes a single four-valued Decision that implementations return on request.
 */
package unnamed;

public interface DecisionProvider {

    enum Decision {
        ALLOW,
        INDECISIVE,
        BLOCK_INACCESSIBLE,
        BLOCK_ALL,
    }

    Decision getDecision();
}
