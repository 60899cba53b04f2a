package ads

/** The result of picking a local (house) feed ad. */
sealed class RandomFeedResult {
    class Success(val bean: Any) : RandomFeedResult()
    class Failure(val error: LoadOutcome.LoadError) : RandomFeedResult()
}
