package filewalk

import java.io.File

/**
 * Returns a [FileTreeWalk] view over the directory structure in the given [direction].
 */
fun File.walk(direction: FileWalkDirection): FileTreeWalk = FileTreeWalk(this, direction)

/**
 * Returns a bottom-up [FileTreeWalk] view over the directory structure.
 *
 * Files and subdirectories will be visited before their parent directory.
 */
fun File.walkBottomUp(): FileTreeWalk
        = walk(FileWalkDirection.BOTTOM_UP)
