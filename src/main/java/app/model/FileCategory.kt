package app.model

/** Kind of a FileBean in the file index. */
enum class FileCategory { image, video, music, apk, zip, doc, pdf, ppt, xls, txt, clearFile }
