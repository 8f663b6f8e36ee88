/*
 * Walks a file tree lazily as a Sequence, where each iterator keeps a stack of nodes and asks the
 * top node for its next file. A directory returned by a node gets its own node pushed, ordered by
 * the walk's direction, so descent is depth-first. A node that returns null is popped. Listing is
 * put off until a node needs children, and the enter, leave and fail callbacks are invoked from
 * inside the nodes.
 */
package filewalk

import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import kotlin.io.AccessDeniedException

/**
 * A sequence of the files met while walking from [root]: the file itself or, for a directory,
 * the directory together with all files and subdirectories inside it.
 *
 * @see [FileWalkDirection]
 * @param direction Direction of walk, [FileWalkDirection.TOP_DOWN] or [FileWalkDirection.BOTTOM_UP]
 */
class FileTreeWalk private constructor(
    private val root: File,
    private val direction: FileWalkDirection,
    private val onEnter: ((File) -> Boolean)?,
    private val onLeave: ((File) -> Unit)?,
    private val onFail: ((File, IOException) -> Unit)?,
    private val maxDepth: Int
) : Sequence<File> {
    /**
     * Creates new instance of [FileTreeWalk]
     *
     * @param start Root file or directory which is the beginning of walk.
     * @param direction Direction of walk, [FileWalkDirection.TOP_DOWN] or [FileWalkDirection.BOTTOM_UP]
     */
    constructor(start: File, direction: FileWalkDirection)
        : this (start, direction, null, null, null, Int.MAX_VALUE)

    /**
     * Each call builds a fresh iterator with its own stack, so every pass over the sequence reads
     * the file system again.
     */
    override fun iterator(): Iterator<File> = WalkIterator()

    /**
     * A node yields one file per call and returns null once exhausted, which makes the walker pop
     * it.
     */
    private abstract class WalkNode(val root: File) {
        abstract fun nextFile(): File?
    }

    private abstract class DirectoryWalkNode(rootDir: File) : WalkNode(rootDir)

    private inner class WalkIterator : AbstractIterator<File>() {
        /**
         * Holds the nodes from the root down to the directory being walked, so its size is the
         * current depth.
         */
        private val pending = ArrayDeque<WalkNode>()

        /**
         * A root that is neither a directory nor a file, such as a missing path, ends the sequence
         * before anything is yielded.
         */
        init {
            when {
                root.isDirectory -> pending.push(createNode(root))
                root.isFile -> pending.push(SingleFileNode(root))
                else -> done()
            }
        }

        private fun createNode(file: File): DirectoryWalkNode = when (direction) {
            FileWalkDirection.TOP_DOWN -> TopDownDirectoryNode(file)
            FileWalkDirection.BOTTOM_UP -> BottomUpDirectoryNode(file)
        }

        private fun nextFile(): File? {
            while (true) {
                val node = pending.peek() ?: return null
                val file = node.nextFile()
                if (file == null) {
                    pending.pop()
                    continue
                }
                // A subdirectory is entered only while the depth limit is not reached
                if (file == node.root || !file.isDirectory || pending.size >= maxDepth) {
                    // For example, with maxDepth 1 only the root node is on the stack, so its
                    // subdirectories are yielded but never entered. A node's own root is also
                    // returned here rather than pushed again.
                    return file
                }
                // The new directory's contents are drawn on the next pass, before the current
                // node's remaining siblings.
                pending.push(createNode(file))
            }
        }

        override fun computeNext() {
            nextFile()?.also { setNext(it) } ?: done()
        }

        private inner class SingleFileNode(rootFile: File) : WalkNode(rootFile) {
            var visited = false

            override fun nextFile(): File? {
                if (!visited) {
                    visited = true
                    return root
                } else {
                    return null
                }
            }
        }

        private inner class TopDownDirectoryNode(rootDir: File) : DirectoryWalkNode(rootDir) {
            var rootVisited = false

            var children: Array<File>? = null

            var childIndex = 0

            override fun nextFile(): File? {
                if (!rootVisited) {
                    // When onEnter refuses, returning null pops the node at once, so neither the
                    // directory nor anything inside it is yielded.
                    if (onEnter?.invoke(root) == false) return null
                    rootVisited = true
                    return root
                } else {
                    val c = children
                    if (c != null && childIndex < c.size) {
                        return c[childIndex++]
                    } else {
                        // Listing happens only on the first request after the directory itself was
                        // returned, so onEnter always runs before any listing.
                        if (children == null) {
                            children = root.listFiles()
                            if (children == null) {
                                // After a failed listing is reported, the node falls through to
                                // onLeave with no children.
                                onFail?.invoke(root, AccessDeniedException(file = root, reason = "Cannot list files in a directory"))
                            }
                            if (children != null && children!!.isNotEmpty()) {
                                return children!![childIndex++]
                            }
                        }
                        onLeave?.invoke(root)
                        return null
                    }
                }
            }
        }

        private inner class BottomUpDirectoryNode(rootDir: File) : DirectoryWalkNode(rootDir) {
            var rootVisited = false
            var children: Array<File>? = null
            var childIndex = 0
            var failed = false

            override fun nextFile(): File? {
                // On the first call, once onEnter agrees, the children are listed up front so they
                // can all be returned before the directory.
                if (!failed && children == null) {
                    if (onEnter?.invoke(root) == false) return null
                    children = root.listFiles()
                    if (children == null) {
                        onFail?.invoke(root, AccessDeniedException(file = root, reason = "Cannot list files in a directory"))
                        // The flag stops further listing attempts, and the directory itself is
                        // still yielded below.
                        failed = true
                    }
                }
                if (children != null && childIndex < children!!.size) {
                    return children!![childIndex++]
                } else if (!rootVisited) {
                    rootVisited = true
                    return root
                } else {
                    onLeave?.invoke(root)
                    return null
                }
            }
        }
    }
}
