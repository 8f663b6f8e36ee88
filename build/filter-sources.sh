#!/usr/bin/env bash
# Copies src/main/java into target/app-src, leaving out the files listed in
# build-excludes.txt (one path under src/main/java a line; # starts a comment).
set -euo pipefail
BASEDIR=$1; TARGET=$2
OUT="$TARGET/app-src"
# classes of files excluded since the last build must not linger: every build starts from empty class dirs
# (android-prepare.sh unpacks the AAR classes into them again)
rm -rf "$TARGET/classes" "$TARGET/test-classes"
rm -rf "$OUT"; mkdir -p "$OUT"
EXCLUDES="$BASEDIR/build-excludes.txt"
if [ -f "$EXCLUDES" ]; then
  grep -v '^\s*#' "$EXCLUDES" | sed '/^\s*$/d' > "$TARGET/excludes.lst" || true
else
  : > "$TARGET/excludes.lst"
fi
(cd "$BASEDIR/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' \
  | grep -vxF -f "$TARGET/excludes.lst" | tar cf - -T -) | (cd "$OUT" && tar xf -)
echo "filter-sources: $(find "$OUT" -type f | wc -l) files compiled, $(wc -l < "$TARGET/excludes.lst") excluded"
