#!/usr/bin/env bash
# Stand-in for the app's HTTP API: compiles stubs/server with javac and starts it on 127.0.0.1.
# Usage: bash stubs/server/run.sh [port]   (default 8787)
set -euo pipefail
cd "$(dirname "$0")/../.."
mkdir -p target/server
javac -d target/server stubs/server/src/server/*.java
exec java -cp target/server server.Main "${1:-8787}" stubs/server/seed.json
