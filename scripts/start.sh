#!/bin/bash
# The start command: starts the stub server (stubs/server) on 127.0.0.1 and the app under Robolectric from its
# Application (StartTest), with the app's base URLs (settings app.server, textbook.server) pointed at the stub server. Prints what the launcher screen
# shows (texts and controls) and writes it as a PNG.
# Usage: scripts/start.sh   env: BUILD_DIR (default target), PORT (default 8090), PNG (default <build>/start.png)
set -euo pipefail
cd "$(dirname "$0")/.."
BUILD=${BUILD_DIR:-target}
PORT=${PORT:-8090}
mvn -B -q test-compile -Dbuild.dir="$BUILD"
BUILD=$(cd "$BUILD" && pwd)
PNG=${PNG:-$BUILD/start.png}
# the server keeps its state in a copy of its data, so the checkout stays as it is
rm -rf "$BUILD/stub-data" && cp -r stubs/server/data "$BUILD/stub-data"
java -cp "$BUILD/test-classes" stubserver.StubServer "$PORT" "$BUILD/stub-data" &
SERVER=$!
trap 'kill $SERVER' EXIT
SERVER_URL="http://127.0.0.1:$PORT"
mvn -B -q test -Dbuild.dir="$BUILD" -Dtest=StartTest -Dapp.server="$SERVER_URL" -Dtextbook.server="$SERVER_URL" -Dstart.png="$PNG"
