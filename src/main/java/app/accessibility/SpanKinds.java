/*
 * Groups seven empty final marker classes that share the abstract SpanKind base. They carry no
 * state or behavior, so only their type tells them apart.
 */
package app.accessibility;

public interface SpanKinds {

    public final class SpanKindAlpha extends SpanKind {
    }

    public final class SpanKindBeta extends SpanKind {
    }

    public final class SpanKindGamma extends SpanKind {
    }

    public final class SpanKindDelta extends SpanKind {
    }

    public final class SpanKindEpsilon extends SpanKind {
    }

    public final class SpanKindZeta extends SpanKind {
    }

    public final class SpanKindEta extends SpanKind {
    }

    public abstract class SpanKind {
    }
}
