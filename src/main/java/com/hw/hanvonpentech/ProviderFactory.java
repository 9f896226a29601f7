package com.hw.hanvonpentech;

public final class ProviderFactory implements TypedProvider<TransferListener> {
    private final ApiConfig module;

    public ProviderFactory(ApiConfig module) {
        this.module = module;
    }

    public static ProviderFactory create(ApiConfig module) {
        return new ProviderFactory(module);
    }

    public static TransferListener provide(ApiConfig module) {
        return provideChecked(module);
    }

    /**
     * Throws with the message when transferListener() returns null, so callers never receive null.
     */
    public static TransferListener provideChecked(ApiConfig module) {
        return NullChecks.checkNotNull(module.transferListener(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TransferListener get() {
        // Asks the module again on each call; nothing is cached here.
        return provide(this.module);
    }
}
