package loader

/** The corner size a shape appearance gets where its style sets none (Material's AbsoluteCornerSize). */
class LoaderOptions(val cornerSize: Int)
