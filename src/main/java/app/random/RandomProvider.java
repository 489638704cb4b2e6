package app.random;

import rng.RandomSource;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomProvider extends RandomSource {
    @Override
    public Random createRandom() {
        // This generator belongs to the calling thread, so the returned Random should not be
        // handed to other threads.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
