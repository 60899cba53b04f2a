package ads

/** The result of picking a local (house) ad. */
sealed class LoadOutcome {
    class Success(val bean: Any) : LoadOutcome()
    class Failure(val error: LoadError) : LoadOutcome()

    class LoadError(val code: Int, val message: String)
}
