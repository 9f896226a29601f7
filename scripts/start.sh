#!/bin/bash
# The start command: starts the stub server (stubs/server) on 127.0.0.1 and the app under Robolectric from its
# Application (StartTest), with the app's base URLs pointed at the stub server.
# Usage: scripts/start.sh   env: BUILD_DIR (default target), PORT (default 8090)
set -euo pipefail
cd "$(dirname "$0")/.."
BUILD=${BUILD_DIR:-target}
PORT=${PORT:-8090}
mvn -B -q test-compile -Dbuild.dir="$BUILD"
java -cp "$BUILD/test-classes" stubserver.StubServer "$PORT" stubs/server/data &
SERVER=$!
trap 'kill $SERVER' EXIT
mvn -B -q test -Dbuild.dir="$BUILD" -Dtest=StartTest -Dapp.server="http://127.0.0.1:$PORT"
