package ch.beekeeper.clients.shared;

public final class R {
    private R() {
    }
}
